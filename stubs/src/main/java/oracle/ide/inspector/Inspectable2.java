// Stand-in for the host IDE's second inspectable interface: an inspectable that takes a context.
package oracle.ide.inspector;

import oracle.ide.Context;

public interface Inspectable2
{
    void setContext(Context context);
}
