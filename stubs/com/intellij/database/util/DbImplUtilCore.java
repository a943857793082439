// Stand-in for the host IDE.
package com.intellij.database.util;
import com.intellij.database.model.DasObject;
import com.intellij.database.model.basic.BasicElement;
import com.intellij.database.psi.*;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.psi.util.PsiUtilCore;
public class DbImplUtilCore {
  public static DbElement findElement(Project project, VirtualFile file) {
    return DbPsiFacade.getInstance(project).elements.values().stream().filter(e -> file.equals(PsiUtilCore.getVirtualFile(e))).findFirst().orElse(null);
  }
  public static BasicElement getMaybeBasicElement(DasObject o) {
    Object object = o instanceof DbElement e ? e.getDelegate() : o;
    return object instanceof BasicElement element ? element : null;
  }
}
