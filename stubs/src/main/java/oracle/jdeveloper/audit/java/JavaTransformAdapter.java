// Stand-in for the host IDE: JavaTransformAdapter, with the members the project calls.
package oracle.jdeveloper.audit.java;

public class JavaTransformAdapter
{
}
