/*
 * Builds the texts of the three help screens from fixed tables indexed by a 1-based house, planet
 * or sign number. The planet and sign methods return label and value arrays where value i belongs
 * to label i; the house methods return a heading and an HTML description. Most values are read
 * straight from a table; the rest come from sign arithmetic through wrap (opposite sign, trines,
 * nakshatra padas). Planet, sign, nakshatra and weekday names go through ChartFormatter with lang,
 * and every table shares one planet numbering, 1 Surya to 9 Ketu, in PLANET_TITLES order.
 */
package com.nortetor.appekundali.helper;

import com.nortetor.appekundali.format.ChartFormatter;

/**
 * Texts of the help screens: one house (HouseHelp), one planet (PlanetHelp, 24 label/value rows)
 * and one sign (SignHelp, 31 label/value rows). The texts are English; planet, sign, nakshatra
 * and weekday names come from ChartFormatter in the given language.
 */
public class HouseTextBuilder {

	/**
	 * Passed to every ChartFormatter lookup; only those names change with it, while the English
	 * table texts stay the same.
	 */
	String lang;

	public HouseTextBuilder(String lang) {
		this.lang = lang;
	}

	// ---------------------------------------------------------------- houses

	static final String[] HOUSE_NAMES = { "Tanu", "Dhana", "Sahaja", "Sukha", "Putra", "Ari", "Yuvati",
			"Randhra", "Dharma", "Karma", "Labha", "Vyaya" };
	/**
	 * Indexed by house minus one, as are the other house tables, so a house outside 1..12 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static final String[] ORDINALS = { "First", "Second", "Third", "Fourth", "Fifth", "Sixth", "Seventh",
			"Eighth", "Ninth", "Tenth", "Eleventh", "Twelfth" };
	static final String[] HOUSE_TEXT = {
			"Self, body, appearance, health, temperament and the general course of life.",
			"Wealth, family, speech, food, the right eye and early education.",
			"Younger brothers and sisters, courage, short journeys, writing, communication and neighbours.",
			"Mother, home, land, vehicles, comforts, the heart and formal education.",
			"Children, intelligence, creativity, romance, speculation and past merit.",
			"Enemies, debts, disease, service, litigation and daily work.",
			"Marriage, the spouse, partnerships, trade and public dealings.",
			"Longevity, sudden events, inheritance, hidden matters and obstacles.",
			"Father, fortune, religion, higher learning, long journeys and the teacher.",
			"Profession, status, authority, honour and the deeds of the native.",
			"Gains, income, elder brothers and sisters, friends and fulfilment of wishes.",
			"Expenses, losses, foreign lands, sleep, hospitals and liberation." };
	static final String[] HOUSE_GROUP = { "Kendra (angle) and Trikona (trine)", "Maraka (death-inflicting) and Panaphara",
			"Upachaya (growing) and Apoklima", "Kendra (angle)", "Trikona (trine)", "Upachaya and Dusthana (evil)",
			"Kendra (angle) and Maraka", "Dusthana (evil)", "Trikona (trine)", "Kendra (angle) and Upachaya",
			"Upachaya and Labha", "Dusthana (evil) and Moksha" };

	/**
	 * House 3 gives "Third House (Sahaja Bhava)".
	 */
	public String getHeading(int house) {
		return ORDINALS[house - 1] + " House (" + HOUSE_NAMES[house - 1] + " Bhava)";
	}

	/**
	 * The natural sign is the sign with the house's own number and its ruler comes from SIGN_LORD,
	 * so house 4 shows sign 4 ruled by planet 2; the text carries HTML paragraph and bold tags.
	 */
	public String getDescription(int house) {
		return "<p><b>Signifies:</b> " + HOUSE_TEXT[house - 1] + "</p>"
				+ "<p><b>Group:</b> " + HOUSE_GROUP[house - 1] + "</p>"
				+ "<p><b>Natural sign:</b> " + ChartFormatter.getSignName(house, 1, lang)
				+ ", ruled by " + ChartFormatter.getPlanetName(SIGN_LORD[house - 1], 1, lang) + "</p>";
	}

	// ---------------------------------------------------------------- planets

	static final String[] PLANET_LABELS = { "Nature", "Gender", "Element", "Caste", "Guna", "Colour",
			"Direction", "Day", "Metal", "Gemstone", "Own Sign", "Exaltation", "Debilitation",
			"Vimshottari Dasha", "Friends", "Enemies", "Neutral", "Nakshatras Ruled", "Aspects",
			"Body Parts", "Significations", "Professions", "Diseases", "Remedies" };
	static final String[] PLANET_TITLES = { "Surya", "Chandra", "Mangal", "Budh", "Guru (Brihaspati)", "Shukra",
			"Shani", "Rahu (North Node)", "Ketu (South Node)" };
	/**
	 * Each row holds nine facts: the seven for Nature through Direction, then metal and gemstone,
	 * between which getPlanetValues slots the weekday.
	 */
	static final String[][] PLANET_FACTS = {
			{ "Malefic", "Male", "Fire", "Kshatriya", "Sattva", "Copper red", "East", "Copper", "Ruby" },
			{ "Benefic when waxing", "Female", "Water", "Vaishya", "Sattva", "White", "North-West", "Silver", "Pearl" },
			{ "Malefic", "Male", "Fire", "Kshatriya", "Tamas", "Blood red", "South", "Copper", "Red coral" },
			{ "Benefic, takes the nature of its company", "Neuter", "Earth", "Vaishya", "Rajas", "Green", "North",
					"Bronze", "Emerald" },
			{ "Great benefic", "Male", "Ether", "Brahmin", "Sattva", "Yellow", "North-East", "Gold",
					"Yellow sapphire" },
			{ "Benefic", "Female", "Water", "Brahmin", "Rajas", "Bright white", "South-East", "Silver", "Diamond" },
			{ "Great malefic", "Neuter", "Air", "Shudra", "Tamas", "Dark blue", "West", "Iron", "Blue sapphire" },
			{ "Malefic", "Female", "Air", "Outcaste", "Tamas", "Smoky", "South-West", "Lead", "Hessonite" },
			{ "Malefic", "Neuter", "Fire", "Outcaste", "Tamas", "Variegated", "North-West", "Lead",
					"Cat's eye" } };
	/**
	 * Weekday numbers 1 Sunday to 7 Saturday, as ChartFormatter.getWeekdayName counts them; Rahu
	 * takes Saturday and Ketu Tuesday.
	 */
	static final int[] PLANET_DAY = { 1, 2, 3, 4, 5, 6, 7, 7, 3 };
	/**
	 * Sign numbers 1..12, so Mangal owns 1 and 8.
	 */
	static final int[][] OWN_SIGNS = { { 5 }, { 4 }, { 1, 8 }, { 3, 6 }, { 9, 12 }, { 2, 7 }, { 10, 11 }, { 11 }, { 8 } };
	/**
	 * Sign and degree of exaltation; debilitation is derived as the opposite sign at the same
	 * degree rather than stored.
	 */
	static final int[] EXALTATION = { 1, 2, 10, 6, 4, 12, 7, 2, 8 };
	static final int[] EXALTATION_DEGREE = { 10, 3, 28, 15, 5, 27, 20, 20, 20 };
	/**
	 * Vimshottari years by planet; the nine add up to 120.
	 */
	static final int[] DASHA_YEARS = { 6, 10, 7, 17, 16, 20, 19, 18, 7 };
	/**
	 * FRIENDS, ENEMIES and NEUTRAL hold planet numbers; an empty row, such as Chandra's enemies,
	 * prints "None".
	 */
	static final int[][] FRIENDS = { { 2, 3, 5 }, { 1, 4 }, { 1, 2, 5 }, { 1, 6 }, { 1, 2, 3 }, { 4, 7 }, { 4, 6 },
			{ 4, 6, 7 }, { 3, 6, 7 } };
	static final int[][] ENEMIES = { { 6, 7 }, {}, { 4 }, { 2 }, { 4, 6 }, { 1, 2 }, { 1, 2, 3 }, { 1, 2, 3 }, { 1, 2 } };
	static final int[][] NEUTRAL = { { 4 }, { 3, 5, 6, 7 }, { 6, 7 }, { 3, 5, 7 }, { 7 }, { 3, 5 }, { 5 }, { 5 }, { 4, 5 } };
	static final String[] ASPECTS = { "7th", "7th", "4th, 7th and 8th", "7th", "5th, 7th and 9th", "7th",
			"3rd, 7th and 10th", "5th, 7th and 9th", "5th, 7th and 9th" };
	static final String[] BODY_PARTS = { "Heart, bones, right eye, head", "Mind, blood, fluids, breasts, left eye",
			"Muscles, marrow, blood, head injuries", "Nerves, skin, speech, lungs",
			"Liver, fat, thighs, arteries", "Reproductive organs, face, kidneys, eyes",
			"Legs, knees, teeth, bones, joints", "Skin, feet, breathing", "Intestines, nerves, skin" };
	static final String[] SIGNIFICATIONS = { "Father, soul, authority, government, vitality and fame.",
			"Mother, mind, emotions, public, travel and liquids.",
			"Brothers, courage, land, energy, police and army.",
			"Intellect, speech, trade, writing, mathematics and friends.",
			"Teacher, children, wisdom, wealth, religion and law.",
			"Spouse, love, arts, luxury, vehicles and beauty.",
			"Longevity, labour, discipline, delay, servants and old age.",
			"Foreign things, sudden events, obsession and the paternal grandfather.",
			"Detachment, spirituality, sudden loss and the maternal grandfather." };
	static final String[] PROFESSIONS = { "Government service, administration, medicine, politics.",
			"Nursing, shipping, dairy, hotels, public relations.",
			"Army, police, surgery, engineering, real estate, sports.",
			"Accounts, trade, teaching, writing, journalism, computing.",
			"Teaching, law, banking, priesthood, counselling.",
			"Arts, music, fashion, cosmetics, hospitality, jewellery.",
			"Mining, oil, agriculture, labour, iron and steel, judiciary.",
			"Research, aviation, foreign trade, chemicals, electronics.",
			"Occult studies, medicine, spiritual work, technical crafts." };
	static final String[] DISEASES = { "Fever, heart trouble, eye trouble, bone disease.",
			"Colds, anaemia, mental unrest, water-borne disease.",
			"Wounds, burns, blood pressure, surgery, accidents.",
			"Nervous disorders, skin disease, speech defects.",
			"Liver trouble, diabetes, obesity, jaundice.",
			"Kidney and urinary trouble, diabetes, sexual disorders.",
			"Arthritis, paralysis, chronic disease, dental trouble.",
			"Poisoning, chronic and hard-to-diagnose disease.",
			"Wounds, infections, fevers of unknown cause." };
	static final String[] REMEDIES = { "Offer water to the rising Sun; recite the Aditya Hridaya.",
			"Respect the mother; fast on Mondays; worship Lord Shiva.",
			"Worship Lord Hanuman; fast on Tuesdays.", "Worship Lord Vishnu; feed green fodder to cows.",
			"Respect teachers; fast on Thursdays.", "Worship Goddess Lakshmi; give white sweets on Fridays.",
			"Serve the poor and the old; worship on Saturdays.", "Worship Goddess Durga; give to sweepers.",
			"Worship Lord Ganesha; feed dogs." };

	// Lords of nakshatras 1..9 from Ashwini, repeating for 10..18 and 19..27 (Vimshottari order).
	static final int[] NAKSHATRA_LORD = { 9, 6, 1, 2, 3, 8, 5, 7, 4 };

	/**
	 * Returns the shared static array, not a copy, so anything a caller writes into it shows up on
	 * every later call.
	 */
	public String[] getPlanetLabels() {
		return PLANET_LABELS;
	}

	public String getPlanetTitle(int planet) {
		return PLANET_TITLES[planet - 1];
	}

	public String[] getPlanetValues(int planet) {
		// PlanetHelp reads the values of planets 1..9 only.
		String[] v = new String[PLANET_LABELS.length];
		// A planet above 9 gets the 24-slot array with every entry null.
		if (planet > 9)
			return v;
		int p = planet - 1;
		String[] f = PLANET_FACTS[p];
		// Facts 0..6 fill slots 0..6; metal and gemstone, facts 7 and 8, go to slots 8 and 9
		// because slot 7 holds the weekday.
		for (int i = 0; i < 7; i++)
			v[i] = f[i];
		v[7] = ChartFormatter.getWeekdayName(PLANET_DAY[p], 1, lang);
		v[8] = f[7];
		v[9] = f[8];
		v[10] = signs(OWN_SIGNS[p]);
		v[11] = ChartFormatter.getSignName(EXALTATION[p], 1, lang) + " " + EXALTATION_DEGREE[p] + "°";
		// Surya, exalted in sign 1 at 10°, gives wrap(7) = 7 at 10°; Shani, exalted in 7, gives
		// wrap(13) = 1.
		v[12] = ChartFormatter.getSignName(wrap(EXALTATION[p] + 6), 1, lang) + " " + EXALTATION_DEGREE[p] + "°";
		v[13] = DASHA_YEARS[p] + " years";
		v[14] = planets(FRIENDS[p]);
		v[15] = planets(ENEMIES[p]);
		v[16] = planets(NEUTRAL[p]);
		String naks = "";
		// A nakshatra's lord repeats every nine, so each planet collects three names: Ketu (9)
		// gets nakshatras 1, 10 and 19.
		for (int n = 1; n <= 27; n++)
			if (NAKSHATRA_LORD[(n - 1) % 9] == planet)
				naks += (naks.length() > 0 ? ", " : "") + ChartFormatter.getNakshatraName(n, 1, lang);
		v[17] = naks;
		v[18] = ASPECTS[p] + " house from its position";
		v[19] = BODY_PARTS[p];
		v[20] = SIGNIFICATIONS[p];
		v[21] = PROFESSIONS[p];
		v[22] = DISEASES[p];
		v[23] = REMEDIES[p];
		return v;
	}

	// ---------------------------------------------------------------- signs

	static final String[] SIGN_LABELS = { "Symbol", "Lord", "Element", "Quality", "Gender", "Nature",
			"Caste", "Direction", "Rising", "Strong By", "Dosha", "Longitude", "Exalted Planet",
			"Debilitated Planet", "Moolatrikona Of", "Body Part", "Opposite Sign", "Navamsha From",
			"Number", "Lord's Dasha Years", "Star Lords", "Fruitfulness", "Nakshatras (Padas)",
			"Signs Of The Same Element", "Signs Of The Same Quality", "Characteristics", "Physique",
			"Health", "Professions", "Favourable Colours", "Note" };
	static final String[] SIGN_TITLES = { "Mesha", "Vrishabha", "Mithuna", "Karka", "Simha", "Kanya", "Tula",
			"Vrishchika", "Dhanu", "Makara", "Kumbha", "Meena" };
	static final String[] SYMBOLS = { "Ram", "Bull", "Twins", "Crab", "Lion", "Maiden", "Balance", "Scorpion",
			"Archer", "Crocodile", "Water-bearer", "Two fishes" };
	/**
	 * The planet number ruling each sign, e.g. sign 1 → 3 and sign 4 → 2.
	 */
	static final int[] SIGN_LORD = { 3, 6, 4, 2, 1, 4, 6, 3, 5, 7, 7, 5 };
	/**
	 * ELEMENTS, CASTES, DIRECTIONS and DOSHAS are four-step cycles read at (sign−1) % 4 and
	 * QUALITIES a three-step cycle at (sign−1) % 3, so sign 5 reads Fire and Fixed.
	 */
	static final String[] ELEMENTS = { "Fire", "Earth", "Air", "Water" };
	static final String[] CASTES = { "Kshatriya", "Vaishya", "Shudra", "Brahmin" };
	static final String[] DIRECTIONS = { "East", "South", "West", "North" };
	static final String[] DOSHAS = { "Pitta", "Vata", "Mixed (Tridosha)", "Kapha" };
	static final String[] QUALITIES = { "Movable (Chara)", "Fixed (Sthira)", "Dual (Dwiswabhava)" };
	static final String[] RISING = { "By the back", "By the back", "By the head", "By the back", "By the head",
			"By the head", "By the head", "By the head", "By the back", "By the back", "By the head", "Both ways" };
	static final String[] BODY = { "Head", "Face", "Arms and shoulders", "Chest and heart", "Stomach",
			"Waist and intestines", "Lower abdomen and kidneys", "Genitals", "Thighs", "Knees",
			"Calves and ankles", "Feet" };
	static final String[] FRUITFUL = { "Barren", "Semi-fruitful", "Barren", "Fruitful", "Barren", "Barren",
			"Semi-fruitful", "Fruitful", "Semi-fruitful", "Semi-fruitful", "Semi-barren", "Fruitful" };
	static final String[] CHARACTER = { "Energetic, bold, quick to act, independent and a pioneer.",
			"Patient, steady, practical, fond of comfort and possessions.",
			"Curious, witty, talkative, adaptable and fond of learning.",
			"Sensitive, caring, attached to home and family, moody.",
			"Proud, generous, confident, fond of authority and display.",
			"Analytical, careful, modest, orderly and fond of service.",
			"Balanced, polite, artistic, fond of partnership and justice.",
			"Intense, secretive, determined, deep and resourceful.",
			"Optimistic, religious, frank, fond of freedom and learning.",
			"Ambitious, disciplined, practical, patient and cautious.",
			"Humanitarian, original, independent, fond of groups and ideas.",
			"Imaginative, kind, intuitive, spiritual and easily moved." };
	static final String[] PHYSIQUE = { "Lean, medium height, strong head, reddish complexion.",
			"Well built, thick neck, attractive eyes.", "Tall, slender, long arms, quick movements.",
			"Round face, medium height, soft body.", "Broad shoulders, strong frame, commanding look.",
			"Slender, well proportioned, youthful look.", "Graceful, well formed, pleasant features.",
			"Sturdy, medium height, piercing eyes.", "Tall, well built, long face.",
			"Lean, bony, prominent knees and teeth.", "Tall, well built, clear features.",
			"Short, fleshy, soft eyes." };
	static final String[] HEALTH = { "Headaches, fevers, injuries to the head.", "Throat and neck trouble.",
			"Lung and nerve trouble, shoulder injuries.", "Digestive and chest trouble.",
			"Heart and spine trouble.", "Intestinal and digestive trouble.", "Kidney and lower back trouble.",
			"Urinary and reproductive trouble.", "Hip and thigh trouble, liver.", "Knee, bone and skin trouble.",
			"Circulation, ankle and leg trouble.", "Foot trouble, fluid retention." };
	static final String[] JOBS = { "Army, police, surgery, sports, engineering.", "Banking, finance, agriculture, arts.",
			"Writing, trade, media, teaching.", "Nursing, hotels, shipping, dairy.", "Government, management, politics.",
			"Accounts, medicine, research, service.", "Law, arts, fashion, diplomacy.",
			"Research, surgery, investigation, insurance.", "Teaching, law, religion, travel.",
			"Administration, construction, mining.", "Science, technology, social work.",
			"Arts, medicine, charity, shipping." };
	static final String[] COLOURS = { "Red", "White", "Green", "Pale white", "Golden", "Green", "White", "Red",
			"Yellow", "Dark blue", "Blue", "Yellow" };

	/**
	 * The same shared array as with getPlanetLabels; its 31 labels line up with the 31 slots of
	 * getValues.
	 */
	public String[] getLabels() {
		return SIGN_LABELS;
	}

	/**
	 * Sign 1 gives "Mesha - Ram".
	 */
	public String getSignTitle(int sign) {
		return SIGN_TITLES[sign - 1] + " - " + SYMBOLS[sign - 1];
	}

	public String[] getValues(int sign) {
		String[] v = new String[SIGN_LABELS.length];
		// Zero-based index for the tables; a sign outside 1..12 throws
		// ArrayIndexOutOfBoundsException.
		int s = sign - 1;
		v[0] = SYMBOLS[s];
		v[1] = ChartFormatter.getPlanetName(SIGN_LORD[s], 1, lang);
		v[2] = ELEMENTS[s % 4];
		v[3] = QUALITIES[s % 3];
		// Odd signs read Male and Cruel, even signs Female and Gentle.
		v[4] = sign % 2 == 1 ? "Male (odd)" : "Female (even)";
		v[5] = sign % 2 == 1 ? "Cruel (Krura)" : "Gentle (Saumya)";
		v[6] = CASTES[s % 4];
		v[7] = DIRECTIONS[s % 4];
		v[8] = RISING[s];
		// && binds before ||, so signs 5..8, 11 and 12 read Day and signs 1..4, 9 and 10 read
		// Night.
		v[9] = sign >= 5 && sign <= 8 || sign >= 11 ? "Day" : "Night";
		v[10] = DOSHAS[s % 4];
		// Sign 1 gives "0° to 30°", sign 12 "330° to 360°".
		v[11] = (s * 30) + "° to " + (sign * 30) + "°";
		v[12] = planetsWhere(EXALTATION, sign);
		// debilitated here: the planets exalted in the opposite sign
		v[13] = planetsWhere(EXALTATION, wrap(sign + 6));
		// The moolatrikona sign of each planet in planet order; Rahu and Ketu hold 0, which
		// matches no sign, so they are never listed.
		v[14] = planetsWhere(new int[] { 5, 2, 1, 6, 9, 7, 11, 0, 0 }, sign);
		v[15] = BODY[s];
		// Six signs on, e.g. sign 7 → wrap(13) = 1.
		v[16] = ChartFormatter.getSignName(wrap(sign + 6), 1, lang);
		// The navamsha start is picked by the element cycle: fire signs from 1, earth from 10, air
		// from 7, water from 4, so sign 2 reads sign 10.
		v[17] = ChartFormatter.getSignName(new int[] { 1, 10, 7, 4 }[s % 4], 1, lang);
		v[18] = "" + sign;
		// Sign 1's lord is 3, so this reads Mangal's name and DASHA_YEARS[2], "7 years".
		v[19] = ChartFormatter.getPlanetName(SIGN_LORD[s], 1, lang) + ", " + DASHA_YEARS[SIGN_LORD[s] - 1]
				+ " years";
		// A sign's nine padas (quarters of 3°20') fall in three nakshatras from n: the first from
		// pada q, the last up to pada q.
		int n = s * 9 / 4 + 1, q = s % 4 + 1;
		// Sign 2 gives n = 9/4 + 1 = 3 and q = 2; sign 12 gives n = 25, so n + 2 never exceeds 27.
		// The three star lords come from the nine-step cycle: for sign 1, n = 1 gives 9, 6 and 1.
		v[20] = planets(new int[] { NAKSHATRA_LORD[(n - 1) % 9], NAKSHATRA_LORD[n % 9], NAKSHATRA_LORD[(n + 1) % 9] });
		v[21] = FRUITFUL[s];
		// Sign 1 (q 1) reads nakshatra 1 (1-4), 2 (1-4), 3 (1); sign 2 (q 2) reads 3 (2-4), 4
		// (1-4), 5 (1-2); sign 4 (q 4) reads 7 (4), 8 (1-4), 9 (1-4).
		v[22] = ChartFormatter.getNakshatraName(n, 1, lang) + " (" + (q == 4 ? "4" : q + "-4") + "), "
				+ ChartFormatter.getNakshatraName(n + 1, 1, lang) + " (1-4), "
				+ ChartFormatter.getNakshatraName(n + 2, 1, lang) + " (" + (q == 1 ? "1" : "1-" + q) + ")";
		// The trines, four and eight signs on: sign 1 → 5 and 9.
		v[23] = signs(new int[] { wrap(sign + 4), wrap(sign + 8) });
		// Every third sign shares the quality: sign 1 → 4, 7 and 10.
		v[24] = signs(new int[] { wrap(sign + 3), wrap(sign + 6), wrap(sign + 9) });
		v[25] = CHARACTER[s];
		v[26] = PHYSIQUE[s];
		v[27] = HEALTH[s];
		v[28] = JOBS[s];
		v[29] = COLOURS[s];
		v[30] = "The results of the sign are modified by its lord and by the planets in and aspecting it.";
		return v;
	}

	// ---------------------------------------------------------------- helpers

	static int wrap(int sign) {
		// Maps 1..23 into 1..12 (13 → 1, 12 → 12); zero or a negative value stays zero or
		// negative, and the callers here only pass a sign plus a positive step.
		return (sign - 1) % 12 + 1;
	}

	String planets(int[] list) {
		String out = "";
		for (int p : list)
			out += (out.length() > 0 ? ", " : "") + ChartFormatter.getPlanetName(p, 1, lang);
		// An empty list reads "None", while signs returns an empty string for one.
		return out.length() > 0 ? out : "None";
	}

	String signs(int[] list) {
		String out = "";
		for (int s : list)
			out += (out.length() > 0 ? ", " : "") + ChartFormatter.getSignName(s, 1, lang);
		return out;
	}

	// Planets 1..9 whose entry in table equals the sign.
	String planetsWhere(int[] table, int sign) {
		String out = "";
		// Scans planets 1..9 in order, so matches join in planet order: sign 2 lists Chandra, then
		// Rahu, both exalted there.
		for (int p = 0; p < 9; p++)
			if (table[p] == sign)
				out += (out.length() > 0 ? ", " : "") + ChartFormatter.getPlanetName(p + 1, 1, lang);
		return out.length() > 0 ? out : "None";
	}
}
