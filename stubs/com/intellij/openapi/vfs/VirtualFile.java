// Stand-in for the host IDE.
package com.intellij.openapi.vfs;
public record VirtualFile(String getPath) {}
