/*
 * Holds only string constants: map keys under which LogsAspect packs a logged call's arguments,
 * result, annotation, class name and method name for ILogsService.saveLogs, plus operation-type
 * codes, their Chinese labels, and keys for saved log records.
 */
package com.evterio.rms.domain;

/***********
 * 日志实体
 * @Class: AopLogsEntity
 * @Package com.evterio.rms.domain
 *********/
public class AopLogsEntity {

    //------log字段--------
    public static final String PARAM="param";//参数
    public static final String RESULT="result";//返回值
    /**
     * LogsAspect.afterReturning never fills this key; it puts only the other five.
     */
    public static final String STATUS="status";//日志状态
    public static final String EXPLAIN="explain";//注解信息
    public static final String CLASSNAME="classname";//类名称
    public static final String METHODNAME="methodname";//方法名称

    //-------log类型字段-------
    public static final String TYPEOFFIND="query";
    public static final String TYPEOFCREATE="create";
    public static final String TYPEOFUPDATE="update";
    public static final String TYPEOFDELETE="delete";
    public static final String TYPEOFDATA="data";

    //-----注解字段---------
    public static final String TYPEOFFIND_ZH="查询";
    public static final String TYPEOFCREATE_ZH="新增";
    public static final String TYPEOFUPDATE_ZH="更新";
    public static final String TYPEOFDELETE_ZH="删除";
    /**
     * Login, logout and push labels have no matching English type code, and the data code has no
     * label.
     */
    public static final String TYPEOFLOGIN_ZH="登录";
    public static final String TYPEOFOUT_ZH="退出";
    public static final String TYPEOFPUSH_ZH="推送";

    //-------------------------------------------------------字段label，日志保存信息------------------------
    public static final String LOGSID="ids"; //id集合
    /**
     * Same string value as TYPEOFDATA, so the two can be told apart only by where each is used.
     */
    public static final String LOGSDATA="data"; //数据集合

}
