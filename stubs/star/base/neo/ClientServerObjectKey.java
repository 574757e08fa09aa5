package star.base.neo;

/** Stand-in for the host's client API: names an object by its parent and its name. */
public record ClientServerObjectKey(ClientServerObject parent, String name) {
}
