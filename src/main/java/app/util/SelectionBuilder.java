/*
 * Builds a WHERE clause as text by appending conditions on fields, with values written as quoted
 * literals whose quotes are doubled. toString returns the accumulated text, which callers pass as
 * a selection.
 */
package app.util;

public class SelectionBuilder {

    private StringBuilder builder;

    /**
     * 添加查询条件
     *
     * @param equal  是否等于
     * @param useAnd 为true时用and连接，否则用or
     */
    public void appendCondition(String field, String value, boolean equal, boolean useAnd) {
        // The first condition creates the buffer with no connector; later ones are joined. For
        // example, appendEqual("a", "1") then appendCondition("b", null, false, false) gives "a =
        // '1' or b is not null".
        if (builder == null) {
            builder = new StringBuilder();
        } else {
            if (useAnd) {
                builder.append(" and ");
            } else {
                builder.append(" or ");
            }
        }
        builder.append(field);
        // A null value becomes "is null" or "is not null", because "= NULL" never matches in SQL.
        if (value == null) {
            if (equal) {
                builder.append(" is null");
            } else {
                builder.append(" is not null");
            }
        } else {
            if (equal) {
                builder.append(" = '");
            } else {
                builder.append(" != '");
            }
            // 单引号转义，防止SQL注入
            builder.append(value.replace("'", "''")).append("'");
        }
    }

    /**
     * A null value adds nothing. Otherwise the condition is always joined with "and" and matches
     * by prefix, e.g. "ab" gives "like 'ab%'".
     */
    public void appendLike(String field, String value) {
        if (value == null) {
            return;
        }
        if (builder == null) {
            builder = new StringBuilder();
        } else {
            builder.append(" and ");
        }
        builder.append(field).append(" like ").append("'").append(value.replace("'", "''")).append("%").append("'");
    }

    /**
     * Needs an earlier append, since the buffer is null until then.
     */
    public void appendBracket(boolean isLeft) {
        if (isLeft) {
            builder.append(" ( ");
        } else {
            builder.append(" ) ");
        }
    }

    public void appendCondition(String field, String value, boolean equal) {
        appendCondition(field, value, equal, true);
    }

    public void appendEqual(String field, String value) {
        appendCondition(field, value, true);
    }

    public void reset() {
        builder = null;
    }

    /**
     * Throws NullPointerException if nothing was appended or after reset.
     */
    @Override
    public String toString() {
        return builder.toString();
    }

}
