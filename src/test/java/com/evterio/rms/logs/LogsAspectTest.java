/*
 * Checks the logging aspect end to end by capturing root-logger output in memory and comparing it
 * after calls to UserService. setUp attaches the appender before the context starts, and tearDown
 * closes the context before detaching it. Each test therefore gets a fresh name set and sees only
 * its own output.
 */
package com.evterio.rms.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evterio.rms.domain.AopLogsEntity;
import com.evterio.rms.example.LogsExample;
import com.evterio.rms.example.LogsExample.UserService;

import java.io.StringWriter;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.GenericXmlApplicationContext;

/***********
 * 日志切面测试：经spring-logs.xml和示例服务，读取log4j输出
 * @Class: LogsAspectTest
 * @Package com.evterio.rms.logs
 *********/
public class LogsAspectTest {
    private final StringWriter log = new StringWriter();
    /**
     * The "%p %m%n" layout writes lines like "INFO text" followed by a newline, which the
     * assertions split and match.
     */
    private final WriterAppender appender = new WriterAppender(new PatternLayout("%p %m%n"), log);
    private GenericXmlApplicationContext context;
    private UserService userService;

    @Before
    public void setUp() {
        Logger.getRootLogger().addAppender(appender);
        context = LogsExample.start();
        userService = context.getBean(UserService.class);
    }

    @After
    public void tearDown() {
        context.close();
        Logger.getRootLogger().removeAppender(appender);
    }

    @Test
    public void successfulCallsSaveOneLineEach() {
        assertEquals(0, userService.addUser("tom").getCode());
        assertEquals(0, userService.deleteUser("tom").getStatus());
        // split drops the trailing empty string, so two logged lines give a length of 2.
        String[] lines = log.toString().split("\n");
        assertEquals(2, lines.length);
        String prefix = "INFO " + UserService.class.getName() + ":";
        // The argument array is expected to print as [tom], with the annotation's action constant
        // somewhere in the line.
        assertTrue(lines[0], lines[0].startsWith(prefix + "addUser ") && lines[0].contains("[tom]")
                && lines[0].contains(AopLogsEntity.TYPEOFCREATE));
        assertTrue(lines[1], lines[1].startsWith(prefix + "deleteUser ") && lines[1].contains("[tom]")
                && lines[1].contains(AopLogsEntity.TYPEOFDELETE));
    }

    @Test
    public void unsuccessfulResultsSaveNothing() {
        userService.addUser("tom");
        // Clearing the buffer discards the first add's line, so only the two failing calls are
        // checked.
        log.getBuffer().setLength(0);
        // A duplicate add and a delete of an absent name both return 1, and the expected log after
        // them is empty.
        assertEquals(1, userService.addUser("tom").getCode());
        assertEquals(1, userService.deleteUser("ann").getStatus());
        assertEquals("", log.toString());
    }

    @Test
    public void thrownExceptionReachesCallerAndIsLogged() {
        try {
            userService.addUser("7");
            fail("IllegalArgumentException expected");
        } catch (IllegalArgumentException expected) {
        }
        // Exactly one ERROR line naming the class and method is expected, with no INFO line for
        // the failed call.
        assertEquals("ERROR " + UserService.class.getName() + ":addUser执行异常!\n", log.toString());
    }

    @Test
    public void getMethodAnnotationFindsMarkedPublicMethod() throws Exception {
        LogsAspect aspect = context.getBean(LogsAspect.class);
        LogsAnnotation annotation = (LogsAnnotation) aspect.getMethodAnnotation(UserService.class, "addUser");
        assertEquals("t_user", annotation.TableName());
        // toString carries no LogsAnnotation, so null is expected rather than an exception.
        assertNull(aspect.getMethodAnnotation(UserService.class, "toString"));
    }
}
