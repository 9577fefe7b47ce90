/*
 * Turns an aspect's record of one method call into a single log4j INFO line, built from the
 * entries of the params map. Nothing is stored except through the shared logger.
 */
package com.evterio.rms.logs;

import com.evterio.rms.domain.AopLogsEntity;

import java.util.Arrays;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

/***********
 * 日志保存实现：每条日志写一行log4j INFO
 * @Class: LogsServiceImpl
 * @Package com.evterio.rms.logs
 *********/
@Service
public class LogsServiceImpl implements ILogsService {
    private static final Logger logger = Logger.getLogger(LogsServiceImpl.class);

    @Override
    public void saveLogs(Map<String, Object> params) throws Exception {
        // PARAM must hold an Object array or the cast throws ClassCastException. deepToString
        // prints a lone argument "tom" as [tom], and a null PARAM as null.
        logger.info(params.get(AopLogsEntity.CLASSNAME) + ":" + params.get(AopLogsEntity.METHODNAME)
                + " 注解:" + params.get(AopLogsEntity.EXPLAIN)
                + " 参数:" + Arrays.deepToString((Object[]) params.get(AopLogsEntity.PARAM))
                + " 返回值:" + params.get(AopLogsEntity.RESULT));
    }
}
