// Stand-in for the host IDE.
package com.intellij.database.view;
import com.intellij.database.explorer.structure.DvTreeStructureService;
import com.intellij.database.model.basic.BasicNode;
import com.intellij.database.psi.*;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiElement;
import com.intellij.util.containers.JBIterable;
public record DatabaseNodeWrappingService(Project project) {
  public static DatabaseNodeWrappingService getInstance(Project project) { return project.getService(DatabaseNodeWrappingService.class); }
  public PsiElement wrap(BasicNode node) {
    DbElement element = DbPsiFacade.getInstance(project).findElement(node);
    return element != null ? element : new NodeWrapper(project, node);
  }
  public record NodeWrapper(Project getProject, BasicNode getNode) implements PsiElement {
    public PsiElement getParent() {
      BasicNode parent = getProject.getService(DvTreeStructureService.class).parentOf(getNode);
      return parent == null ? null : getInstance(getProject).wrap(parent);
    }
    public JBIterable<PsiElement> iterateChildren() { return JBIterable.from(getProject.getService(DvTreeStructureService.class).childrenOf(getNode)).filterMap(getInstance(getProject)::wrap); }
  }
}
