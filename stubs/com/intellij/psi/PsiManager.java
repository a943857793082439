// Stand-in for the host IDE.
package com.intellij.psi;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import java.util.*;
public class PsiManager {
  public final List<PsiFile> files = new ArrayList<>();
  public PsiManager(Project project) {}
  /**
   * Finds only files put into files, unlike the platform.
   */
  public PsiFile findFile(VirtualFile file) { return files.stream().filter(f -> file.equals(f.getVirtualFile())).findFirst().orElse(null); }
}
