// Stand-in for the host IDE.
package com.intellij.openapi.actionSystem;
import com.intellij.psi.PsiElement;
public interface PlatformCoreDataKeys { DataKey<PsiElement[]> PSI_ELEMENT_ARRAY = DataKey.create("PSI_ELEMENT_ARRAY"); }
