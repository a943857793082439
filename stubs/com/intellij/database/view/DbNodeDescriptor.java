// Stand-in for the host IDE.
package com.intellij.database.view;
import com.intellij.database.psi.DbElement;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.util.PsiUtilCore;
import java.util.List;
import java.util.stream.Stream;
public class DbNodeDescriptor { public static List<VirtualFile> getVirtualFiles(DbElement element) { return Stream.ofNullable(PsiUtilCore.getVirtualFile(element)).toList(); } }
