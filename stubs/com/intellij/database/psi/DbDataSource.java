// Stand-in for the host IDE.
package com.intellij.database.psi;
public interface DbDataSource extends DbElement {}
