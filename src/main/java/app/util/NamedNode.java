/*
 * Node with a name whose child and parameter node lists are set together.
 */
package app.util;

import java.util.List;

public interface NamedNode {

    public String getName();

    public void setContents(List<NamedNode> mChildren, List<NamedNode> mParams);
}
