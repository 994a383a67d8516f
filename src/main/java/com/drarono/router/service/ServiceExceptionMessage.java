/*
 * Message texts appended after a ServiceUtil.getErrorMsg prefix when ServiceMethod rejects a
 * method declaration or a call's arguments.
 */
package com.drarono.router.service;

public interface ServiceExceptionMessage {
    String exception_query_inconsistent_length = "方法中缺少Parameter注解";
    String exception_query_value_repeat = "方法中的Parameter的value重复";
    String exception_map_not_contains_key = "传入参数数量不正确，缺少参数";
    String exception_map_inconsistent_length = "方法所需参数的数量和传入参数的数量不一致";
    String exception_prameter_not_null = "-参数为null";
}
