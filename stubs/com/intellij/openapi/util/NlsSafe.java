// Stand-in for the host IDE.
package com.intellij.openapi.util;
import java.lang.annotation.*;
@Target(ElementType.TYPE_USE) public @interface NlsSafe {}
