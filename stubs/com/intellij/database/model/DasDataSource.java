// Stand-in for the host IDE.
package com.intellij.database.model;
public interface DasDataSource extends DasObject {}
