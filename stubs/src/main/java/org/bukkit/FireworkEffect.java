// Stand-in for the Bukkit API: only what the WireGuns plug-in calls.
package org.bukkit;

/**
 * Unlike Bukkit, build hands back the builder's single mutable effect each call.
 */
public class FireworkEffect {
	public enum Type { BURST, BALL_LARGE }

	private Type type;
	private Color color, fade;

	public static Builder builder() {
		return new Builder();
	}
	public String toString() {
		return type + " " + color + " fading to " + fade;
	}

	public static class Builder {
		private FireworkEffect effect = new FireworkEffect();

		public Builder with(Type type) {
			effect.type = type;
			return this;
		}
		public Builder withColor(Color color) {
			effect.color = color;
			return this;
		}
		public Builder withFade(Color fade) {
			effect.fade = fade;
			return this;
		}
		public FireworkEffect build() {
			return effect;
		}
	}
}
