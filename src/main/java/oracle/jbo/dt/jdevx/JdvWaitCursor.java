/*
 * Reference-counts a wait cursor so that nested show calls display it once and it hides only when
 * every show has been matched by a hide. The most recently constructed instance is shared through
 * getInstance.
 */
package oracle.jbo.dt.jdevx;

import java.awt.Component;

import oracle.ide.controls.WaitCursor;

class JdvWaitCursor extends WaitCursor
{
    protected int refCount = 0;
    /**
     * Set by each constructor call; null until one is built.
     */
    static JdvWaitCursor instance = null;
    
    static JdvWaitCursor getInstance()
    {
        return instance;
    }

    public JdvWaitCursor(Component comp)
    {
        super(comp);
        instance = this;
    }

    /**
     * For show, show, hide, the count ends at 1 and the cursor stays visible.
     */
    public void show()
    {
        refCount++;
        if (refCount == 1)
        {
            super.show();
        }
    }

    public void hide()
    {
        refCount--;
        if (refCount == 0)
        {
            super.hide();
        }
    }
       
}
