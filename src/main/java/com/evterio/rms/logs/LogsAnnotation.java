/*
 * A runtime-retained method annotation whose three string elements default to empty; LogsAspect
 * finds it by reflection and stores it under the explain key of the log map.
 */
package com.evterio.rms.logs;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/***********
 * 日志注解
 * @Class: LogsAnnotation
 * @Package com.evterio.rms.logs
 *********/
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface LogsAnnotation {
    String MethodAscription() default ""; //日志修饰
    String MethodAction() default ""; //日志操作类型
    String TableName() default "";   //表名
}
