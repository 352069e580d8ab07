/*
 * Holds one food's name and nine values, set once in the constructor and only read afterwards. All
 * ten parameters are Strings, so callers must keep the order exactly, since a swap still compiles.
 * Nothing parses, trims or checks the values: null or empty text passes straight through to the
 * getters.
 */
package com.lanvilor.healthtips;

/**
 * One food of res/xml/healthyfoods.xml. Every value is kept as the text the file gives.
 */
public class HealthyFoodItem {

	private String name, calories, protein, fat, fiber, serving, price, sodium, saturatedfat, carbs;

	public HealthyFoodItem(String name, String calories, String protein, String fat,
			String fiber, String serving, String price, String sodium,
			String saturatedfat, String carbs) {
		this.name = name;
		this.calories = calories;
		this.protein = protein;
		this.fat = fat;
		this.fiber = fiber;
		this.serving = serving;
		this.price = price;
		this.sodium = sodium;
		this.saturatedfat = saturatedfat;
		this.carbs = carbs;
	}

	public String getName() {
		return name;
	}

	public String getCalories() {
		return calories;
	}

	public String getProtein() {
		return protein;
	}

	public String getFat() {
		return fat;
	}

	public String getFiber() {
		return fiber;
	}

	public String getServing() {
		return serving;
	}

	public String getPrice() {
		return price;
	}

	public String getSodium() {
		return sodium;
	}

	public String getSaturatedfat() {
		return saturatedfat;
	}

	public String getCarbs() {
		return carbs;
	}
}
