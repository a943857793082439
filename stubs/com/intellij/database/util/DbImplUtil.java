// Stand-in for the host IDE.
package com.intellij.database.util;
import com.intellij.openapi.vfs.VirtualFile;
public class DbImplUtil { public static boolean isDatabaseVirtualFile(VirtualFile file) { return file != null && file.getPath().matches("(db|dbsrc)://.*"); } }
