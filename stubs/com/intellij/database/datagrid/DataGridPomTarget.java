// Stand-in for the host IDE.
package com.intellij.database.datagrid;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
public record DataGridPomTarget(Project getProject, DataGrid grid) implements PsiElement {
  public static DataGrid unwrapDataGrid(PsiElement element) { return element instanceof DataGridPomTarget target ? target.grid : null; }
}
