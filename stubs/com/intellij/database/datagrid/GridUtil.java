// Stand-in for the host IDE.
package com.intellij.database.datagrid;
import com.intellij.openapi.vfs.VirtualFile;
public class GridUtil { public static VirtualFile getVirtualFile(DataGrid grid) { return grid.file(); } }
