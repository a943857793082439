// Stand-in for the host IDE.
package com.intellij.database.model;
public interface DasSynonym extends DasObject {}
