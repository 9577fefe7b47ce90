package com.evterio.rms.logs;

import java.util.Map;

/***********
 * 日志保存接口
 * @Class: ILogsService
 * @Package com.evterio.rms.logs
 *********/
public interface ILogsService {
    /**
     * param:方法参数
     * result:返回值
     * explain:注解信息
     * classname:类名称
     * methodname:方法名称
     **/
    public void saveLogs(Map<String, Object> params) throws Exception;

}
