// Stand-in for the host IDE.
package com.intellij.database.model.basic;
public interface BasicNode { String getDisplayName(); }
