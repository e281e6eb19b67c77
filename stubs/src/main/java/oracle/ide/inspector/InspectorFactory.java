// Stand-in for the host IDE's oracle.ide.inspector InspectorFactory: a plain version of what the project's code uses.
package oracle.ide.inspector;

public class InspectorFactory
{
    public static Object /*CHAIN:addInspectableFactory,CHAIN:registerInspectable,CHAIN:registerPropertyModel*/ getInstance()
    {
        return null;
    }
}
