// Stand-in for Create's SceneBuilder: records the scene's title and instructions.
package com.zurrtum.create.client.ponder.api.scene;

import com.zurrtum.create.client.ponder.foundation.PonderScene;

public class SceneBuilder {
    private final PonderScene scene;

    public SceneBuilder(PonderScene scene) {
        this.scene = scene;
    }

    /**
     * Drops key, which Create uses for the scene's translation keys.
     */
    public void title(String key, String title) {
        scene.title = title;
    }

    public void showBasePlate() {
        scene.instructions.add("show base plate");
    }

    public void idle(int ticks) {
        scene.instructions.add("idle " + ticks);
    }

    public Overlay overlay() {
        return new Overlay();
    }

    public class Overlay {
        public TextElement showText(int duration) {
            return new TextElement(duration);
        }
    }

    public class TextElement {
        private final int duration;

        TextElement(int duration) {
            this.duration = duration;
        }

        public TextElement text(String text) {
            scene.instructions.add("text for " + duration + " ticks: " + text);
            return this;
        }

        /**
         * Ignores y; in Create it pins the text at that height.
         */
        public TextElement independent(int y) {
            return this;
        }
    }
}
