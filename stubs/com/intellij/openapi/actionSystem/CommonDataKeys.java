// Stand-in for the host IDE.
package com.intellij.openapi.actionSystem;
import com.intellij.openapi.project.Project;
import com.intellij.pom.Navigatable;
import com.intellij.psi.PsiElement;
public interface CommonDataKeys {
  DataKey<Project> PROJECT = DataKey.create("PROJECT");
  DataKey<PsiElement> PSI_ELEMENT = DataKey.create("PSI_ELEMENT");
  DataKey<Navigatable> NAVIGATABLE = DataKey.create("NAVIGATABLE");
  DataKey<Navigatable[]> NAVIGATABLE_ARRAY = DataKey.create("NAVIGATABLE_ARRAY");
}
