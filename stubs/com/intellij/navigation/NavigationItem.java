// Stand-in for the host IDE.
package com.intellij.navigation;
import com.intellij.pom.Navigatable;
public interface NavigationItem extends Navigatable {}
