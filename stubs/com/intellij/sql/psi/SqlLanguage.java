// Stand-in for the host IDE.
package com.intellij.sql.psi;
import com.intellij.lang.Language;
public class SqlLanguage extends Language {}
