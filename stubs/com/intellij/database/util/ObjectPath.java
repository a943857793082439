// Stand-in for the host IDE.
package com.intellij.database.util;
import java.util.List;
public record ObjectPath(List<String> names) {}
