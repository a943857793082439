// Stand-in for the host IDE.
package com.intellij.database.model;
public record ObjectKind(String name) { public static final ObjectKind SEQUENCE = new ObjectKind("sequence"); }
