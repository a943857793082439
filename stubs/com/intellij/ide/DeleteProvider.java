// Stand-in for the host IDE.
package com.intellij.ide;
public interface DeleteProvider {}
