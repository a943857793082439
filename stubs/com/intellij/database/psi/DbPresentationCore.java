// Stand-in for the host IDE.
package com.intellij.database.psi;
public class DbPresentationCore { public static String getPresentableName(DbElement element, boolean full) { return element.getName(); } }
