// Stand-in for Create's ServerFilteringBehaviour: one filter.
package com.zurrtum.create.foundation.blockEntity.behaviour.filtering;

public class ServerFilteringBehaviour {
    public String filter = "";
}
