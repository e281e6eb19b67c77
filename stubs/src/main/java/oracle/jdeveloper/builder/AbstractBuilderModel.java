// Stand-in for the host IDE: AbstractBuilderModel, with the members the project calls.
package oracle.jdeveloper.builder;

public class AbstractBuilderModel
{
}
