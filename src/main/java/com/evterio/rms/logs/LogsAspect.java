/*
 * Advice methods for logging service calls. afterReturning checks that the returned ResponseObject
 * or ResObject reports zero. It then gathers the arguments, result, target class name, method name
 * and LogsAnnotation into a map and passes it to the injected ILogsService. afterThrowing only
 * writes an error line naming the class and method. Both catch any Exception raised while
 * collecting or saving, so such failures are printed rather than passed to the advised call.
 */
package com.evterio.rms.logs;

import com.evterio.rms.domain.AopLogsEntity;
import com.evterio.rms.util.ResObject;
import com.evterio.rms.util.ResponseObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/***********
 * 日志切面AOP
 * @Class: LogsAspect
 * @Package com.evterio.rms.logs
 *********/
@Component
public class LogsAspect {
    /**
     * The logger is looked up by the literal name ValidateCommonParam, so its output is configured
     * under that name and not under this class.
     */
    private static final Logger logger = Logger.getLogger("ValidateCommonParam");// 获取日志记录对象

    @Autowired
    private ILogsService logsService;


    /**
     * 后置返回，成功结果时保存日志
     * @param joinPoint
     */
    public void afterReturning(JoinPoint joinPoint,Object result){
        // Declared before the try block so the catch can name the method; it stays empty if the
        // failure happens before the name is read.
        String methodName="";
        String className="";
        try{
            // Only a zero code on a ResponseObject or a zero status on a ResObject counts as
            // success. For example, a ResObject with status 1, any other return type, or null
            // leaves flag false, and nothing is saved.
            boolean flag=false;
            if(result instanceof ResponseObject){
                ResponseObject resObj=(ResponseObject)result;
                if(resObj.getCode()==0)
                    flag=true;
            }else if(result instanceof ResObject){
                ResObject resObj=(ResObject)result;
                if(resObj.getStatus()==0)
                    flag=true;
            }
            if(flag){
                Object[] args=joinPoint.getArgs();
                methodName=joinPoint.getSignature().getName();//获取方法名称
                // Uses the runtime target class, so a subclass name is logged and its public
                // methods are searched.
                Class methodClass=joinPoint.getTarget().getClass();
                className=methodClass.getName();
                // Null when no public method of that name carries LogsAnnotation; the null is
                // still put into the map.
                Annotation methodAnnotation=getMethodAnnotation(methodClass,methodName);//注解信息
                Map<String,Object> logsMap=new HashMap<String, Object>();
                logsMap.put(AopLogsEntity.PARAM,args);
                logsMap.put(AopLogsEntity.RESULT,result);
                logsMap.put(AopLogsEntity.EXPLAIN,methodAnnotation);
                logsMap.put(AopLogsEntity.CLASSNAME,className);
                logsMap.put(AopLogsEntity.METHODNAME,methodName);
                logsService.saveLogs(logsMap);
            }

        }catch(Exception e){
            e.printStackTrace();
            logger.error(methodName+"日志采集异常!");
        }
    }

    /**
     * 异常通知
     */
    public void afterThrowing(JoinPoint joinPoint, Exception ex) {
        String methodName="";
        String className="";
        try{
            methodName = joinPoint.getSignature().getName();//获取方法名称
            Class methodClass=joinPoint.getTarget().getClass();
            className=methodClass.getName();
            // This line holds only the class and method names, without the message of ex.
            logger.error(className+":"+methodName+"执行异常!");
        }catch(Exception e){
            e.printStackTrace();
            logger.error(className+":"+methodName+"日志采集异常!");
        }
    }

    /**
     * 获取注解信息
     */
    public Annotation getMethodAnnotation(Class cls,String methodName)throws Exception{
        // getMethods includes inherited public methods. Overloads are matched by name alone, so
        // the first annotated one in array order is returned, whichever overload actually ran.
        Method[] methods = cls.getMethods();
        for (Method method : methods) {
            if (method.getName().equals(methodName)) {
                if(method.isAnnotationPresent(LogsAnnotation.class)){
                    return method.getAnnotation(LogsAnnotation.class);
                }
            }
        }
        return null;
    }

    public void aa() {
        System.out.println("=========================================");
    }


}
