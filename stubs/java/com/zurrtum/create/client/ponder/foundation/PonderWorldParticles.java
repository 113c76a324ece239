// Stand-in for Create's PonderWorldParticles.
package com.zurrtum.create.client.ponder.foundation;

import com.zurrtum.create.client.ponder.api.level.PonderLevel;

public class PonderWorldParticles {
    /**
     * Ignores world; Create's particle holder keeps it.
     */
    public PonderWorldParticles(PonderLevel world) {
    }
}
