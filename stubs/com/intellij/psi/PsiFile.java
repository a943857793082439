// Stand-in for the host IDE.
package com.intellij.psi;
import com.intellij.openapi.vfs.VirtualFile;
public interface PsiFile extends PsiNamedElement { VirtualFile getVirtualFile(); }
