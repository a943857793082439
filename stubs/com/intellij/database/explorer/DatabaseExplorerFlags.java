// Stand-in for the host IDE.
package com.intellij.database.explorer;
public class DatabaseExplorerFlags {
  public static boolean allowDropFolderWithDataSources() { return Boolean.getBoolean("database.allowDropFolderWithDataSources"); }
}
