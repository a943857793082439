// Stand-in for the host IDE.
package com.intellij.psi;
import com.intellij.lang.Language;
import com.intellij.openapi.project.Project;
public interface PsiElement {
  Project getProject();
  default PsiElement getParent() { return null; }
  /**
   * Returns null here, while the platform's getLanguage never returns null.
   */
  default Language getLanguage() { return null; }
  default PsiFile getContainingFile() { return null; }
  default boolean isValid() { return true; }
  default PsiManager getManager() { return getProject().getService(PsiManager.class); }
}
