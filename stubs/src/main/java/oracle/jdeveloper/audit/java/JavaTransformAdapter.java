// Stand-in for the host IDE's Java transform adapter: marks a transform as one over Java source constructs.
package oracle.jdeveloper.audit.java;

public class JavaTransformAdapter
{
}
