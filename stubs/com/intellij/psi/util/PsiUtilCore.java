// Stand-in for the host IDE.
package com.intellij.psi.util;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.*;
public class PsiUtilCore {
  public static VirtualFile getVirtualFile(PsiElement e) {
    // A null element throws here, whereas PsiUtilCore returns null for it.
    PsiFile file = e instanceof PsiFile f ? f : e.getContainingFile();
    return file == null ? null : file.getVirtualFile();
  }
}
