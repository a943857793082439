// Stand-in for the host IDE.
package com.intellij.database.dataSource.srcStorage;
import com.intellij.database.model.ObjectKind;
import com.intellij.database.util.ObjectPath;
import com.intellij.openapi.project.Project;
import java.util.List;
public class DbSrcFileSystemCore {
  public interface ItemProcessor<T> { T processFolder(Project project, String dataSourceId, ObjectPath path, ObjectKind group); }
  public static <T> T processPath(String path, ItemProcessor<T> processor) {
    if (!path.startsWith("dbsrc://") || !path.endsWith("/")) return null;
    List<String> names = List.of(path.substring(8).split("/"));
    return processor.processFolder(null, names.get(0), new ObjectPath(names.subList(1, names.size())), names.size() < 2 ? null : new ObjectKind(names.get(names.size() - 1)));
  }
}
