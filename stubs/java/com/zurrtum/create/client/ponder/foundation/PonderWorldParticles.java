// Stand-in for Create's PonderWorldParticles.
package com.zurrtum.create.client.ponder.foundation;

import com.zurrtum.create.client.ponder.api.level.PonderLevel;

public class PonderWorldParticles {
    private final PonderLevel world;

    public PonderWorldParticles(PonderLevel world) {
        this.world = world;
    }
}
