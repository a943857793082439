// Stand-in for the host IDE.
package com.intellij.database.psi;
import com.intellij.database.model.basic.BasicNode;
import com.intellij.openapi.project.Project;
import com.intellij.util.containers.JBIterable;
import java.util.*;
public class DbPsiFacade {
  public final Map<BasicNode, DbElement> elements = new IdentityHashMap<>();
  public DbPsiFacade(Project project) {}
  public static DbPsiFacade getInstance(Project project) { return project.getService(DbPsiFacade.class); }
  public DbElement findElement(BasicNode node) { return elements.get(node); }
  public DbDataSource findDataSource(String name) { return JBIterable.from(elements.values()).filter(DbDataSource.class).filter(s -> s.getName().equals(name)).first(); }
}
