// Stand-in for the host IDE.
package com.intellij.sql.psi;
import com.intellij.psi.PsiElement;
public interface SqlElement extends PsiElement {}
