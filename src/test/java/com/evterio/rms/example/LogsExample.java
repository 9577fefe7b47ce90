/*
 * Runs the logging module from a host program. start builds a Spring context from spring-logs.xml
 * plus UserService. main then sends each argument to that bean: a leading dash deletes the rest of
 * the name, anything else adds it. Each result is printed, and a rejected name prints its message
 * without stopping the loop.
 */
package com.evterio.rms.example;

import com.evterio.rms.domain.AopLogsEntity;
import com.evterio.rms.logs.LogsAnnotation;
import com.evterio.rms.util.ResObject;
import com.evterio.rms.util.ResponseObject;

import java.util.HashSet;
import java.util.Set;

import org.springframework.context.support.GenericXmlApplicationContext;

/***********
 * 日志模块示例：宿主程序加载spring-logs.xml，注册示例服务，按参数逐个调用
 * 参数"-name"删除用户，其他参数新增用户
 * @Class: LogsExample
 * @Package com.evterio.rms.example
 *********/
public class LogsExample {

    /**
     * 示例服务：维护用户名集合
     */
    public static class UserService {
        private final Set<String> names = new HashSet<String>();

        @LogsAnnotation(MethodAscription = "用户", MethodAction = AopLogsEntity.TYPEOFCREATE, TableName = "t_user")
        public ResponseObject addUser(String name) {
            // \p{L}+ accepts one or more Unicode letters, so "tom" passes while "7" or an empty
            // string throws.
            if (!name.matches("\\p{L}+"))
                throw new IllegalArgumentException("用户名只能包含字母: " + name);
            // Set.add returns false for a duplicate, so a second "tom" gives code 1 and the first
            // gives 0.
            return new ResponseObject(names.add(name) ? 0 : 1);
        }

        @LogsAnnotation(MethodAscription = "用户", MethodAction = AopLogsEntity.TYPEOFDELETE, TableName = "t_user")
        public ResObject deleteUser(String name) {
            // Removing a name that is not in the set yields status 1.
            return new ResObject(names.remove(name) ? 0 : 1);
        }
    }

    /**
     * 创建Spring上下文并注册示例服务
     */
    public static GenericXmlApplicationContext start() {
        GenericXmlApplicationContext context = new GenericXmlApplicationContext();
        context.load("classpath:spring-logs.xml");
        // Registration comes before refresh so the definition already exists when refresh creates
        // the singletons.
        context.registerBean(UserService.class);
        context.refresh();
        return context;
    }

    public static void main(String[] args) {
        GenericXmlApplicationContext context = start();
        // Calls go through the context's bean rather than a new instance, so whatever the XML
        // configuration applies to it takes effect.
        UserService userService = context.getBean(UserService.class);
        for (String arg : args) {
            try {
                // For "-tom" the name deleted is "tom"; a lone "-" deletes the empty name.
                if (arg.startsWith("-"))
                    System.out.println(arg + " -> status " + userService.deleteUser(arg.substring(1)).getStatus());
                else
                    System.out.println(arg + " -> code " + userService.addUser(arg).getCode());
            } catch (IllegalArgumentException e) {
                System.out.println(arg + " -> " + e.getMessage());
            }
        }
        context.close();
    }
}
