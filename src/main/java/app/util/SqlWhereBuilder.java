package app.util;

/**
 * 拼装sql的where语句
 */
public class SqlWhereBuilder {
    /**
     * 当前where拼装的sql.
     */
    private StringBuilder whereClause;

    public SqlWhereBuilder() {
    }

    /**
     * 追加查询语句
     *
     * @param columnName  列名.where语句左边的id of column eg: id = ''
     * @param value       值 . if value is null , append {column is null} or {column is
     *                    not null}
     * @param equal       是否等于; true : = / is null; false: != / is not null
     * @param isAnd       true : and ; false : or
     */
    public void appendCondition(String columnName, String value, boolean equal, boolean isAnd) {
        // The first condition gets no connector, and later ones are prefixed with and or or. There
        // is no grouping, so "a and b or c" means "(a and b) or c".
        if (null == whereClause) {
            this.whereClause = new StringBuilder();
        } else {
            // 已经存在 whereClause
            if(isAnd){
                whereClause.append(" and ");
            }else {
                whereClause.append(" or ");
            }
        }

        whereClause.append(columnName);

        // A null value becomes is null or is not null, since "= null" never matches in SQL.
        if (null == value) {
            if (equal) {
                whereClause.append(" is null");
            } else {
                whereClause.append(" is not null");
            }
        } else {
            if (equal) {
                whereClause.append(" = '");
            } else {
                whereClause.append(" != '");
            }
            // Single quotes are doubled so the value cannot end the string literal.
            whereClause.append(value.replace("'", "''")).append("'");
        }
    }

    /**
     * This is a prefix match, with % appended. Any % or _ in value also act as wildcards. A null
     * value adds nothing, and the connector is always and.
     */
    public void appendLike(String columnName, String value) {
        if(value == null){
            return ;
        }
        if (null == whereClause) {
            this.whereClause = new StringBuilder();
        } else {
            // 已经存在 whereClause
            whereClause.append(" and ");
        }
        whereClause.append(columnName).append(" like ").append("'").append(value.replace("'", "''")).append("%")
                .append("'");

    }

    /**
     * 添加() 非常简化的写法 慎用.
     *
     * @param openBrace true : ( ; false : )
     */
    public void appendParen(boolean openBrace) {
        // Must follow at least one condition, since whereClause is otherwise null. No connector is
        // added around the paren.
        if (openBrace) {
            whereClause.append(" ( ");
        } else {
            whereClause.append(" ) ");
        }
    }

    public void appendAndCondition(String columnName, String value, boolean equal){
        appendCondition(columnName, value, equal, true);
    }

    /**
     * 追加 where column = 语句
     */
    public void appendEquals(String columnName, String value) {
        this.appendAndCondition(columnName, value, true);
    }

    /**
     * After reset, the next condition starts a new clause with no connector.
     */
    public void reset() {
        whereClause = null;
    }

    /**
     * 返回拼装好的where语句
     */
    @Override
    public String toString() {
        // Call only after at least one condition has been added. A fresh or reset builder has no
        // clause.
        return whereClause.toString();
    }

}
