// Stand-in for the host IDE.
package com.intellij.database.datagrid;
import com.intellij.openapi.vfs.VirtualFile;
public record DataGrid(VirtualFile file) {}
