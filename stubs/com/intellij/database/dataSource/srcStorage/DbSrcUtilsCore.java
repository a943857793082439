// Stand-in for the host IDE.
package com.intellij.database.dataSource.srcStorage;
import com.intellij.openapi.vfs.VirtualFile;
public class DbSrcUtilsCore {
  public static boolean isDbSrcFile(VirtualFile file) { return file.getPath().startsWith("dbsrc://"); }
  public static String getDataSource(VirtualFile file) { return file.getPath().substring(8).split("/")[0]; }
}
