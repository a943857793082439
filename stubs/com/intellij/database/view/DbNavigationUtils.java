// Stand-in for the host IDE.
package com.intellij.database.view;
import com.intellij.database.model.basic.BasicNode;
import com.intellij.database.psi.DbElement;
import com.intellij.pom.Navigatable;
public class DbNavigationUtils {
  public static Navigatable createFromTreeNavigatable(DbElement element) {
    return element.getDelegate() instanceof BasicNode node ? focus -> DatabaseView.getDatabaseView(element.getProject()).select(node) : null;
  }
}
