// Stand-in for Compose's node constructor: the kind of node it makes.
package measure;

public record NodeFactory(String kind) {
}
